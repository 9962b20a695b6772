// Stand-in for the Datadog SDK's TLV block type (renamed name): the type that EncodedPayload holds.
package app.tlv

interface HashAndFormatHelper
