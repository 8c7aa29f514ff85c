/*
 * Declares an empty marker interface with no members for model types.
 */
package app.cache.model

interface ItemMarker
