package net.grandcentrix.insta.enet.lib

/**
 * States published by the transaction manager; INTERRUPTED is always followed by ACQUIRED or
 * OCCUPIED.
 */
enum class TransactionLock {
    /**
     * No lock at the moment, acquiring it is possible
     */
    UNAQUIRED,
    /**
     * Lock acquired by the library
     */
    ACQUIRED,
    /**
     * Lock was held when the connection changed and is about to be acquired again
     */
    INTERRUPTED,
    /**
     * Lock occupied by someone else
     */
    OCCUPIED
}
