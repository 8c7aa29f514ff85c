// Stands in for the obfuscated copy of androidx Fragment that the code names base.dialog.model.ApkPopupEntry: the name
// hands on to the served androidx.fragment library.
package base.dialog.model

typealias ApkPopupEntry = androidx.fragment.app.Fragment
