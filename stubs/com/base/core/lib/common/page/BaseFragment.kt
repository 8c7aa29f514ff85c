// Stands in for the base library's page fragment (com.base.core.lib.common.page.BaseFragment): the page makes its
// binding in onCreateView(inflater, container), the base keeps it in `binding`, and onFirstCreated runs on the
// first creation only (not after a state restore). The second type is the host page type.
package com.base.core.lib.common.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<B : ViewDataBinding, A> : Fragment() {

    lateinit var binding: B

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) onFirstCreated(savedInstanceState)
    }

    open fun onFirstCreated(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateView(inflater, container ?: FrameLayout(inflater.context))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
