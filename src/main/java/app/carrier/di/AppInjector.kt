/*
 * Declares AppInjector, an empty class with no members.
 */
package app.carrier.di

class AppInjector
