/*
 * The two request methods, GET and POST, as enum constants.
 */
package unnamed;

public enum HttpMethod2 {
    GET,
    POST
}
