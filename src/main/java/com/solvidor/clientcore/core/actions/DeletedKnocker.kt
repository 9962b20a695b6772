/*
 * Response carrying the knocker id given to DeleteKnockerRequest, prefix included.
 */
package com.solvidor.clientcore.core.actions

class DeletedKnocker(
    val id: String,
) : ApiResponse
