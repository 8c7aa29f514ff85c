// Stands in for the base library's page fragment (com.base.lib.ui.view.fragment.BaseFragment): the page makes its
// binding in onCreateView(inflater, container), the base keeps it in `binding`; onFirstVisible runs on the first
// resume. The second type is the page's view-model type.
package com.base.lib.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<B : ViewDataBinding, VM> : Fragment() {

    lateinit var binding: B

    private var firstVisible = true

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onFirstVisible() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateView(inflater, container) as B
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
