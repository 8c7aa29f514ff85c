// Stands in for the obfuscated copy of ARouter's launcher that the code names platform.navigation.router.api.launcher:
// the name hands on to the served ARouter.
package platform.navigation.router.api.launcher

typealias Router = com.alibaba.android.arouter.launcher.ARouter
