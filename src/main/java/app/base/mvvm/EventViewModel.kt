package app.base.mvvm

import app.base.value.EmptyValue
import app.framework.mvvm.arch.core.viewmodel.base.BaseAgreementFragment
import o0o00000.oo00O0O.oOooOooO

abstract class EventViewModel : BaseAgreementFragment() {
    val finishEvent = oOooOooO<Boolean?>() //标记属性
    val loadingEvent = oOooOooO<EmptyValue>() //标记属性
}
