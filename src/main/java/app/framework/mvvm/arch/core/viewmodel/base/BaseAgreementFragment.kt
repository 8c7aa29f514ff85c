package app.framework.mvvm.arch.core.viewmodel.base

import androidx.lifecycle.ViewModel

/** The view-model base that EventViewModel extends; pages get their models through ViewModelProvider. */
abstract class BaseAgreementFragment : ViewModel()
