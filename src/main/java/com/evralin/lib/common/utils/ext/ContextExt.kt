package com.evralin.lib.common.utils.ext

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun getCompatColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
