/*
 * An AppGlideModule subclass that overrides nothing, so Glide keeps its default configuration.
 */
package com.dratabex.noma.util

import com.bumptech.glide.module.AppGlideModule

class GlideModule : AppGlideModule()
