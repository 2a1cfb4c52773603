package player;

/**
 * Process-wide playing flag that the matching page clears, posting 10505, when its view goes away.
 */
public class PlayerManager {

    private static PlayerManager instance;

    private boolean playing;

    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
