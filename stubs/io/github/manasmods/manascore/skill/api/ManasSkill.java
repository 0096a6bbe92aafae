// Stand-in for ManasCore's ManasSkill: a skill by its id.
package io.github.manasmods.manascore.skill.api;

public record ManasSkill(String id) {
}
