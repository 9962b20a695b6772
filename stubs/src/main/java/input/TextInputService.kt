// Stand-in for Compose's text input service (renamed name).
package input

interface TextInputService
