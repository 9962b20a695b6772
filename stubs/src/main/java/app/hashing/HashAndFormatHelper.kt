// Stand-in for a library hashing helper type (renamed name).
package app.hashing

interface HashAndFormatHelper
