package app.agreement.text

/** One permission row of the welcome dialog: its icon, name, description and the permission it stands for. */
data class PermissionItem(val icon: Int, val name: String, val desc: String, val permission: String)
