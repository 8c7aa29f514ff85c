// Stands in for the base library's binding fragment (com.common.core.mvvm.base.ui.BaseFragment): the page makes its
// binding in onCreateView(inflater, container), the base keeps it in `binding`.
package com.common.core.mvvm.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
