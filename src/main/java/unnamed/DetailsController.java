/*
 * Field type of MovieDetails; no job uses it.
 */
package unnamed;

public class DetailsController {
}
