// Stand-in for the player's media period id (renamed): a plain declaration.
package app.media

class PeriodKey
