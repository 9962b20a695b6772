// Stand-in for an HTTP client (renamed name).
package eventrequests

interface RequestClient
