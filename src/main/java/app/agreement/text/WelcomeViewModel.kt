package app.agreement.text

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The welcome dialog's texts: the version line and the agreement notice. */
class WelcomeViewModel : ViewModel() {

    val versionText = MutableLiveData<String>()

    val agreementText = MutableLiveData<SpannableStringBuilder>()

    fun buildAgreementText(source: CharSequence): SpannableStringBuilder = SpannableStringBuilder(source)
}
