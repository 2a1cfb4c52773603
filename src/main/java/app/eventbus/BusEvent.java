/*
 * Carries an integer type and an arbitrary payload through the event bus. Its setters return the
 * instance so calls can be chained.
 */
package app.eventbus;

public class BusEvent {
    private int type;
    private Object message;

    public Object getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public BusEvent setMessage(Object message) {
        this.message = message;
        return this;
    }

    public BusEvent setType(int type) {
        this.type = type;
        return this;
    }
}
