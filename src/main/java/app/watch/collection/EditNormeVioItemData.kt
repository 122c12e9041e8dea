/*
 * Makes EditNormeVioItemData another name for EditNormeVioItemBaseDataDto; no new type.
 */
package app.watch.collection

typealias EditNormeVioItemData = EditNormeVioItemBaseDataDto
