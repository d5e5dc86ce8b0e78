/*
 * Defines a file-private log tag under the JVM class name GroupRepositoryKt.
 */
@file:JvmName("GroupRepositoryKt")

package com.dratabex.core.repository

private const val TAG = "GroupRepository"
