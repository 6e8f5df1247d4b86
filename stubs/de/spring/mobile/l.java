// Stands in for the Kantar streaming-measurement SDK's stream adapter (obfuscated name): the player-side view the
// SDK samples while a stream is measured, and the meta data describing the player and screen.
package de.spring.mobile;

public interface l {
    int getPosition();

    int getDuration();

    int getWidth();

    int getHeight();

    boolean isCasting();

    a getMeta();

    interface a {
        String getPlayerName();

        String getPlayerVersion();

        int getScreenWidth();

        int getScreenHeight();
    }
}
