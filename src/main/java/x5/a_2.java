package x5;

import javax.inject.Provider;

/** A provider of one kind of object. */
public interface a_2<T> extends Provider<T> {
}
