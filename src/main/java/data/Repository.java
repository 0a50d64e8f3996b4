/*
 * Wraps the CreateAPI instance that the view model calls through.
 */
package data;

import api.CreateAPI;

/** Holds the conversion service's API. */
public final class Repository {
    public final CreateAPI api;

    public Repository(CreateAPI api) {
        this.api = api;
    }
}
