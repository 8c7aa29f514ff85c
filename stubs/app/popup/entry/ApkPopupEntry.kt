// Stands in for the obfuscated copy of androidx Fragment that the code names app.popup.entry.ApkPopupEntry: the name
// hands on to the served androidx.fragment library.
package app.popup.entry

typealias ApkPopupEntry = androidx.fragment.app.Fragment
