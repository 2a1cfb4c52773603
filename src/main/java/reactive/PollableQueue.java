package reactive;

import app.stream.Nullable;

public interface PollableQueue<T> extends BaseQueue<T> {

    @Nullable
    @Override
    T poll();
}
