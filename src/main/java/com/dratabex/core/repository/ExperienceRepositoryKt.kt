/*
 * Defines a file-private log tag under the JVM class name ExperienceRepositoryKt.
 */
@file:JvmName("ExperienceRepositoryKt")

package com.dratabex.core.repository

private const val TAG = "ExperienceRepository"
