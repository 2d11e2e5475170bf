/*
 * Declares ApiService2, an interface with no members or endpoints.
 */
package network.api

interface ApiService2
