package reactive;

import reactive2.d_2;

public interface ObservableQueue<T> extends IntQueue<T>, d_2 {

}
