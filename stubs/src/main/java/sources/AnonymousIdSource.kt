// Stand-in for the Datadog SDK's anonymous-id source (renamed name).
package sources

interface AnonymousIdSource
