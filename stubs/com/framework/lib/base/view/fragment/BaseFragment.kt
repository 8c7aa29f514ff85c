// Stands in for the base library's binding fragment (com.framework.lib.base.view.fragment.BaseFragment): the page makes
// its binding in onCreateView(inflater, group), the base keeps it in `binding`; onFirstVisible runs on the first resume.
package com.framework.lib.base.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    private var firstVisible = true

    abstract fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    open fun onFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }
}
