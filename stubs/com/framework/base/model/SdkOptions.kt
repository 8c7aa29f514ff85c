// Stand-in for the shell SDK's init options (com.framework.base.model.SdkOptions).
package com.framework.base.model

class SdkOptions(val debug: Boolean = false)
