package com.altetec.freering.module.mine

/** Wraps an action as a function that runs it and returns Unit. **/
class UnitActionFunction(private val action: () -> Unit) : () -> Unit by action {}
