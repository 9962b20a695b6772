// Stand-in for a camera library's output callback (renamed name).
package app.output

interface OutputCallback
