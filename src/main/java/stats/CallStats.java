package stats;

/**
 * Times of the current call as the call screen reports them (start, end, video start, match mode),
 * and the playing flag that the matching page clears, posting 10505, when its view goes away.
 */
public class CallStats {

    private static CallStats instance;

    private long startTime;
    private long endTime;
    private long videoStartTime;
    private boolean matchModel;
    private boolean playing;

    public static synchronized CallStats getInstance() {
        if (instance == null) {
            instance = new CallStats();
        }
        return instance;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void markVideoStart() {
        this.videoStartTime = System.currentTimeMillis();
    }

    public void setMatchModel(boolean matchModel) {
        this.matchModel = matchModel;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
