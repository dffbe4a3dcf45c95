/*
 * Declares an empty final class; AdManager keeps one static field of this type.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class AdmobAppOpenAd {
}
