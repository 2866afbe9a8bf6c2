package net.i2p.android.router.service;

/**
 * Stand-in for the I2P Android router's State type, which no registry serves: the type that
 * RouterService.getState() answers with. The app reads nothing from it.
 */
public final class State {
}
