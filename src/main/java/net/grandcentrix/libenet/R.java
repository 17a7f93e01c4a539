package net.grandcentrix.libenet;

public final class R {
}
