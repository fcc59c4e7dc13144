/*
 * An exception naming the refused permission, in its message as well.
 */
package com.altetec.freering.service

class RefusedPermissionError(val permission: String) : Exception("permission refused: $permission")
