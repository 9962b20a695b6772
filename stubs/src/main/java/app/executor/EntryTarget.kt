// Stand-in for a library map-entry target (renamed name).
package app.executor

interface EntryTarget
