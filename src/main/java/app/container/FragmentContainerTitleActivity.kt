package app.container

import com.alibaba.android.arouter.facade.annotation.Route

/** The fragment container that the about button opens: the page's title shows in the activity's bar. */
@Route(path = "/open/activity/container_title")
class FragmentContainerTitleActivity : FragmentContainerActivity()
