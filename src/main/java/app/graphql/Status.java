/*
 * Five fixed states, from success and error through loading to offline and unauthorized.
 */
package app.graphql;

public enum Status {
    SUCCESS, ERROR, LOADING, OFFLINE, UNAUTHORIZED
}
