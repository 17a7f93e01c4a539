// Stand-in: the MessageManager of the replacement, reading the server's "messages" collection.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class MessageManagerImpl extends MessageManager {

    private final LibEnetImpl mLibEnet;

    public MessageManagerImpl(LibEnetImpl libEnet) {
        mLibEnet = libEnet;
    }

    @NonNull
    @Override
    public ArrayList<Message> getMessages() {
        final ArrayList<Message> messages = new ArrayList<>();
        try {
            for (JsonObject o : Store.get("messages")) {
                messages.add(new MessageImpl(o));
            }
        } catch (RpcException ignored) {
        }
        return messages;
    }
}
