// Stand-in for a location channel holder (renamed): a plain declaration.
package app.screens

interface ChannelHolder
