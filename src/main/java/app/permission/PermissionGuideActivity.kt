/*
 * Shows the permission guide layout as a separate screen, where one view closes the activity when
 * tapped; nothing is read from the launching bundle.
 */
package app.permission

import android.os.Bundle
import android.view.View
import core.base.res.R
import app.base.activity.BaseActivity
import core.base.util.view.onClick

class PermissionGuideActivity : BaseActivity() {

    lateinit var permissionGuideView: View

    override fun getLayoutId(): Int {
        return R.layout.data_activity_permission_guide
    }

    override fun initView() {
        permissionGuideView = findViewById(R.id.permission_guide_empty_view)

        permissionGuideView.onClick {
            finish()
        }
    }

    override fun initWithBundle(bundle: Bundle?) {
    }
}
