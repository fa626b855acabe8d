/*
 * Stand-in for the EaseMob (Hyphenate 3.x) chat SDK's image helper (no package registry serves it).
 * The app only extends it (chat.utils.EaseImageUtils) and calls none of its members.
 */
package com.hyphenate.util;

public class ImageUtils {
}
