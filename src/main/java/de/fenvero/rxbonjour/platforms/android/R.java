package de.fenvero.rxbonjour.platforms.android;

public final class R {
}
