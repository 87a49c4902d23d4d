package app.carrier.di;

/**
 * The application module every module provider takes (the component's module instance). It holds no values:
 * the providers build everything from their other arguments.
 */
public final class InjectionConstants {
}
