/*
 * Empty subclass of PageBase with no members or behavior added.
 */
package app.ui

import app.core.page.PageBase

public class SearchPageBase : PageBase()
