/*
 * Holds a fixed host, port and optional serial; the login code reads only the textual address and
 * the serial. writeToParcel writes the raw address bytes, then the port, then the serial. The
 * private constructor reads them back in that same order, so the two must always change together.
 */
package net.grandcentrix.insta.enet.fle;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A server found by discovery (or typed in): its address, port and serial number. Parcelable so a
 * list of servers can travel from the discovery screen to the login screen in an intent.
 */
public class Server implements Parcelable {

    public static final Creator<Server> CREATOR = new Creator<Server>() {
        @Override
        public Server createFromParcel(Parcel in) {
            return new Server(in);
        }

        @Override
        public Server[] newArray(int size) {
            return new Server[size];
        }
    };

    private final InetAddress mHost;

    private final int mPort;

    @Nullable
    private final String mSerial;

    public Server(@NonNull InetAddress host, int port, @Nullable String serial) {
        mHost = host;
        mPort = port;
        mSerial = serial;
    }

    private Server(Parcel in) {
        InetAddress host;
        try {
            // createByteArray reads back the bytes that writeByteArray wrote. getByAddress does no
            // name lookup and only wraps the bytes, so 4 bytes give an IPv4 address and 16 bytes
            // an IPv6 one.
            host = InetAddress.getByAddress(in.createByteArray());
        } catch (UnknownHostException e) {
            // only thrown for an address of illegal length, which writeToParcel never writes
            throw new IllegalStateException(e);
        }
        mHost = host;
        mPort = in.readInt();
        mSerial = in.readString();
    }

    /**
     * Returns the host's address in its textual form, e.g. "192.168.0.10".
     */
    public String getAddress() {
        return mHost.getHostAddress();
    }

    @Nullable
    public String getSerial() {
        return mSerial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The address is stored as raw bytes rather than text, so reading it back needs no name
        // resolution.
        dest.writeByteArray(mHost.getAddress());
        dest.writeInt(mPort);
        dest.writeString(mSerial);
    }

    @Override
    public String toString() {
        return "Server{" +
                "mHost=" + getAddress() + "," +
                "mPort=" + mPort + "," +
                "mSerial=" + mSerial +
                "}";
    }
}
