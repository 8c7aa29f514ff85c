package app.ui

import app.logging.LogHelper

/**
 * 界面日志辅助对象，提供日志标签
 */
object UiLogHelper : LogHelper()
