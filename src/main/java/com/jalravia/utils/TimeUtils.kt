/*
 * Exposes the system wall-clock time in milliseconds, callable from Java as
 * TimeUtils.currentTimeMillis().
 */
@file:JvmName("TimeUtils")

package com.jalravia.utils

fun currentTimeMillis(): Long = System.currentTimeMillis()
